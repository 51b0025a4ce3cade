/*
 * Shows a fragment with a ListView of ten numbered writing tips, a title header, a credit footer,
 * and overflow menu actions that open web pages or share a link. The tips go into mNavItems, which
 * DrawerListAdapter renders and which AppBrain's AdListAdapter wraps so the library can add ad
 * rows; after that the list's height is fixed to the total of its measured rows. A banner AdView
 * is requested when the view is created. When it loads, the screen layout is placed above the
 * banner container; when it fails, a Handler retries through RefreshRunnable until a load
 * succeeds. When the user returns from an opened banner ad, static state in Titulos is changed: a
 * flag is set and, depending on Temas.numerotema, that class's list is refilled.
 */
package br.com.meltatia.app.redaoenemnota1000;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.appbrain.AdListAdapter;
import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

public class Quinto extends Fragment {
	
	/**
	 * Filled by the ad layout creator and by DrawerListAdapter.getView, which overwrite them on
	 * every row they build or bind, so each one refers only to the most recently handled row.
	 */
	TextView title;TextView description;TextView texto; LinearLayout Fundoitem;
	RelativeLayout layout; ListView list;
	ScrollView scrollView;
    private AdView adView;
    		 String ID_ADMOB = "ca-app-pub-0000000000000000~0000000000";
    /**
     * DrawerListAdapter keeps this same list reference, so entries cleared or added here are what
     * the list shows after notifyDataSetChanged.
     */
    ArrayList<NavItem> mNavItems = new ArrayList<NavItem>();
    /**
     * foi is set when a banner ad is opened and tells onAdClosed to request a new banner. abriu is
     * reset on each view creation and set once a banner loads, which ends the retry loop in
     * onAdFailedToLoad.
     */
    boolean foi = false; boolean abriu = false; Typeface typeface;
    AdListAdapter adAdapter; DrawerListAdapter adapterdrawer; TextView titulo;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * delayed banner retries run on that thread.
     */
    TextView ge; ImageView icon; AdRequest adRequest; private final Handler refreshHandler = new Handler();
    /**
     * A single Runnable instance lets removeCallbacks cancel an earlier pending retry, both before
     * a new one is posted and when the view is destroyed.
     */
    private final Runnable refreshRunnable = new RefreshRunnable();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Without this, the host does not call onCreateOptionsMenu or onOptionsItemSelected for
		// this fragment.
		setHasOptionsMenu(true);
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_quinto, container,false);
		// Reset so that a recreated view keeps retrying failed banner loads until its own banner
		// has loaded.
		abriu = false;
	// The asset font is loaded on each view creation and shared by the header, footer, ad rows and
	// tip rows.
	typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Letters for Learners.ttf");
		list = rootView.findViewById(R.id.Dicaslit);
		// The header and footer are added here, before the adapter is set further down.
		View titul =getLayoutInflater().inflate(R.layout.titles, null);
		TextView suntx = titul.findViewById(R.id.textou);
		suntx.setTextSize(35f);
		suntx.setText("Dicas");
		suntx.setTypeface(typeface,Typeface.BOLD);
		suntx.setPadding(0, 0, 0, 30);
		list.addHeaderView(titul);
		View markView = getLayoutInflater().inflate(R.layout.titles, null);
		TextView tx = markView.findViewById(R.id.textou);
		tx.setTextSize(24f);
		tx.setText("By: Português UOL");
		tx.setTypeface(typeface,Typeface.BOLD);
		tx.setPadding(0, 25, 0, 10);
		tx.setGravity(Gravity.END);
		// The footer is added with isSelectable false, so it takes no clicks or selection, while
		// the header added with the one-argument form stays selectable.
		list.addFooterView(markView, null, false);

        ///////////////////////////////////////////////////////////
        /////////////////// ADAPTER DRAWER ///////////////////////
        //////////////////////////////////////////////////////////
        // Cleared first, so a view made again on the same fragment lists each entry once.
        mNavItems.clear();
        // Every tip uses the same border drawable resource, which getView applies as the
        // background of the row container.
        mNavItems.add(new NavItem("1. A mais útil e importante de todas as dicas: Mantenha a calma. De nada adianta se desesperar, afinal de contas, o nervosismo atrapalha o desenvolvimento de qualquer atividade. Comece a prova pela matéria que você conhece melhor os conteúdos, não há nenhum problema em começar a prova pela redação;", R.drawable.border));
        mNavItems.add(new NavItem("2. Descanse na véspera da prova. Tentar estudar todos os conteúdos que você negligenciou durante anos só vai trazer ainda mais nervosismo, portanto, relaxe e evite muitas leituras no dia anterior ao exame;", R.drawable.border));
        mNavItems.add(new NavItem("3. Leia todos os textos de apoio e destaque as informações que considerar relevantes para embasar seus argumentos. A partir desse momento, você já estará planejando seu texto;", R.drawable.border));
        mNavItems.add(new NavItem("4. Em edições anteriores, a mídia noticiou exaustivamente o comportamento reprovável de alguns candidatos, que levaram para a prova de redação trechos de hino de time de futebol e até mesmo receitas de macarrão, entre outras maluquices que foram interpretadas como deboche e desrespeito. Contamos com seu bom senso, pois o Enem é um exame sério, portanto, nada de brincadeiras;", R.drawable.border));
        mNavItems.add(new NavItem("5. Caso seu texto não esteja de acordo com o tema proposto, ele será configurado naquilo que os corretores entendem como “fuga ao tema”, e provavelmente o projeto “nota 1.000” do Enem irá por água abaixo. A “fuga ao tema” é avaliada de maneira implacável: nota zero para quem não ficar atento à proposta;", R.drawable.border));
        mNavItems.add(new NavItem("6. Texto muito curto geralmente está associado à falta de conteúdo, e para a falta de argumentos só há um remédio: doses cavalares de leitura. Nada de ficar enrolando o texto, isso também prejudica sua redação. Comece elaborando uma lista sobre os aspectos que você pretende adotar. Essa técnica vai garantir que você não se esqueça de nenhum tópico importante;", R.drawable.border));
        mNavItems.add(new NavItem("7. Assim como assumem um papel de norteadoras para os candidatos, as coletâneas também podem ser uma espécie de armadilha, pois muitos estudantes copiam ou parafraseam os textos que abrem o tema da redação. Nesses casos, a redação é anulada, pois entende-se que o candidato plagiou outros autores. Das coletâneas, extraia apenas dados estatísticos ou citações que estejam feitas de maneira expressa no texto;", R.drawable.border));
        mNavItems.add(new NavItem("8. Atenção à norma culta, pois erros ortográficos e gramaticais te deixarão distante da pontuação máxima. Atenção quanto ao uso do verbo haver (vilão indiscutível), uso dos pronomes relativos, uso dos pronomes demonstrativos, concordância verbal, pleonasmos, pontuação e coloquialismo, falhas consideradas corriqueiras pelos corretores;", R.drawable.border));
        mNavItems.add(new NavItem("9. Você conhece princípios como cidadania, igualdade, liberdade e diversidade? Provavelmente sim, por isso, respeite-os quando for construir seus argumentos, pois o comportamento contrário é uma das razões para ter a redação do Enem zerada. Lembre-se de que uma das maiores características do exame é a preocupação com aspectos humanistas e sociais;", R.drawable.border));
        mNavItems.add(new NavItem("10. Conclua suas ideias e apresente uma proposta de intervenção social relacionada com o tema. A conclusão é o momento em que o candidato retoma e reforça seus argumentos, reafirmando a postura adotada ao longo do texto.", R.drawable.border));
		// With a null divider, ListView sets its divider height to 0, so
		// setListViewHeightBasedOnItems adds nothing for dividers.
		list.setDivider(null);
		// Builds the view AppBrain uses for each ad row. It must contain the icon, title and
		// description ids passed to wrapListAdapter so the library can fill them, and it styles
		// those views with the same font as the tips.
		AdListAdapter.AdLayoutCreator layoutCreator = new AdListAdapter.AdLayoutCreator() {
			@Override
			public View createLayout() {
				View view = ((LayoutInflater) getContext().getSystemService(
						Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_ad, null);
				icon = view.findViewById(R.id.icon);
				title = view.findViewById(R.id.title);
				title.setTypeface(typeface, Typeface.BOLD);
				title.setTextSize(24f);
				description = view.findViewById(R.id.description);
				description.setTypeface(typeface);
				description.setTextSize(21f);
				 TextView more = view.findViewById(R.id.more);
				 more.setTypeface(typeface,Typeface.BOLD);
				 more.setTextSize(19f);
				return view;
			}
		};
		// onCreateView runs on the main thread, so runOnUiThread runs this block at once, before
		// the banner setup below.
		getActivity().runOnUiThread (new Runnable() {
		    public void run() {
		    	adapterdrawer = new DrawerListAdapter(getActivity(), mNavItems);
		if (getActivity() != null) {
			// The wrapped adapter serves the tip rows together with ad rows built by
			// layoutCreator, and it is the adapter the list actually uses.
			adAdapter = AppBrain.getAds().wrapListAdapter(getActivity(),adapterdrawer, layoutCreator, R.id.icon, R.id.title,
					R.id.description);
		}
		else {
			 adAdapter = AppBrain.getAds().wrapListAdapter(getActivity(), adapterdrawer);
		}
		list.setAdapter(adAdapter);
		// Must come after setAdapter, because the height is computed from the adapter the list
		// returns. Because the list has a header and a footer, getAdapter returns a wrapper whose
		// count includes them, so their heights are added to the total.
		Quinto.setListViewHeightBasedOnItems(list);
		// Posting defers the rebind until the current work on the main thread has finished.
		list.post(new Runnable()
		{
		    public void run()
		    {
		    	adapterdrawer.notifyDataSetChanged();
		    }
		});
		    }});
		// The container whose layout params are replaced once a banner loads.
		layout = rootView.findViewById(R.id.telaquinto);
		final RelativeLayout banner = rootView.findViewById(R.id.bbnn);
		// One params object, sized WRAP_CONTENT in both directions. onAdLoaded gives it an ABOVE
		// rule and sets it on the container, replacing the container's earlier params.
		final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		adView = rootView.findViewById(R.id.Banner);
			 // Kept in a field so that the retry runnable and the reload after a close reuse the
			 // same request.
			 adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
		    adView.setAdListener(new AdListener() {
				
				@Override
				public void onAdClosed() {
					// The toast appears only when the static flag changes from false to true;
					// later closes just set it again.
					if (!Titulos.libera2018) {
						Toast.makeText(getActivity(), "TUDO liberado! =D", Toast.LENGTH_SHORT).show();
					}
					Titulos.libera2018 = true;
					// Each numerotema value from 10 to 14 replaces Titulos's static list and
					// notifies its adapter, and any other value leaves that list untouched. For
					// example, 12 yields nine entries, Estudante 09 through 17, and 14 yields a
					// single entry.
					if (Temas.numerotema == 14) {
						Titulos.mNavItems.clear();
						Titulos.mNavItems.add(new Titulos.NavItem("As redações do Enem 2023 estarão disponíveis no fim de março de 2024.", "EM BREVE", R.drawable.border));
						Titulos.adapterdrawer.notifyDataSetChanged();
					}
					if (Temas.numerotema == 13) {
						Titulos.mNavItems.clear();
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 01", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 02", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 03", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 04", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 05", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 06", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 07", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 08", R.drawable.border));
						Titulos.adapterdrawer.notifyDataSetChanged();
					}
					if (Temas.numerotema == 12) {
						Titulos.mNavItems.clear();
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 09", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 10", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("O ser é percebido", "Estudante 11", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 12", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 13", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 14", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 15", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 16", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 17", R.drawable.border));
						Titulos.adapterdrawer.notifyDataSetChanged();
					}
					if (Temas.numerotema == 11) {
						Titulos.mNavItems.clear();
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 18", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 19", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 20", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 21", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 22", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 23", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 24", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 25", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 26", R.drawable.border));
						Titulos.adapterdrawer.notifyDataSetChanged();
					}
					if (Temas.numerotema == 10) {
						Titulos.mNavItems.clear();
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 27", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 28", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 29", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 30", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 31", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 32", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 33", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 34", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 35", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 36", R.drawable.border));
						Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estudante 37", R.drawable.border));
						Titulos.adapterdrawer.notifyDataSetChanged();
						Titulos.adapterdrawer.notifyDataSetChanged();
					}
					// This toast is shown on every close, unlike the one-time unlock toast above.
					Toast.makeText(getActivity(), "Muito obrigado pelo clique no anúncio. Você acabou de colaborar com o Redação Enem Nota 1000!", Toast.LENGTH_LONG).show();
					// Reloads only if onAdOpened saw an ad open. Clearing the flag means a later
					// close with no open in between does not reload.
					if (foi) {
						adView.loadAd(adRequest);
						foi = false;
					}
				}

				@Override
				public void onAdOpened() {
					 // Marks that an ad was opened, so the next onAdClosed requests a fresh
					 // banner.
					 foi = true;
				}
		    	@Override
		    	public void onAdLoaded() {
		    		Log.d("Foi","Foi foi");
					// Each load sets the same ABOVE rule on the shared params object, so repeated
					// loads leave the container placed the same way.
					params.addRule(RelativeLayout.ABOVE, R.id.bbnn);
					// Once set, onAdFailedToLoad stops scheduling retries for this view.
					abriu = true;
					layout.setLayoutParams(params);
		    	}
		    	@Override
		    	public void onAdFailedToLoad(LoadAdError e) {
		    		Log.d("Não foi possivel logar","Não foi possivel logar");
		    		// After any banner has loaded for this view, failures are not retried.
		    		// Removing the pending callback before posting keeps at most one retry queued,
		    		// so repeated failures do not stack retries.
		    		if(abriu == false){
		    			// Tenta carregar o banner de novo em 5 segundos
		    			refreshHandler.removeCallbacks(refreshRunnable);
		    			refreshHandler.postDelayed(refreshRunnable, 5000);
		    			 
		    		}
					
		    	}

		    	@Override
		    	public void onAdClicked() {
		    	}

		    	@Override
		    	public void onAdImpression() {
		    	}

		    	@Override
		    	public void onAdSwipeGestureClicked() {
		    	}

		    });

		return rootView;
  }

	@Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the main5 items, whose ids are handled in onOptionsItemSelected.
        inflater.inflate(R.menu.main5, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Five item ids are handled. Each one starts an activity and returns true to consume the
		// event, and any other id falls through to the superclass.
		int id = item.getItemId();

		        if (id == R.id.action_settings) {
		            final String appPackageName =  "https://store.example/developer/apps";
		            // ACTION_VIEW with a web URI lets the system choose an app that can display
		            // it.
		            Intent livros = new Intent(Intent.ACTION_VIEW);
		            livros.setData(Uri.parse(appPackageName));
		            startActivity(livros);
		            return true;
		        }
		        if (id == R.id.action_settings2) {
		        	final String appPackageName =  "https://store.example/apps/redacao-enem-nota-1000";
		    		Intent intent = new Intent(Intent.ACTION_VIEW);
		    		intent.setData(Uri.parse(appPackageName));
		            startActivity(intent);
		            return true;
		        }
		        if (id == R.id.action_settings3) {
		        	final String appPackageName =  "http://portugues.uol.com.br/";
		    		Intent intent = new Intent(Intent.ACTION_VIEW);
		    		intent.setData(Uri.parse(appPackageName));
		            startActivity(intent);
		            return true;
		        }
		        if (id == R.id.action_settings5) {
		        	// ACTION_SEND with text/plain shares the link as text. createChooser makes the
		        	// system show the picker each time instead of using a default app.
		        	Intent sendIntent = new Intent();
		    		sendIntent.setAction(Intent.ACTION_SEND);
		    		sendIntent.putExtra(Intent.EXTRA_TEXT, "https://store.example/apps/redacao-enem-nota-1000");
		    		sendIntent.setType("text/plain");
		    		startActivity(Intent.createChooser(sendIntent, "Compartilhar através"));
		            return true;
		        }
		        if (id == R.id.action_settings6) {
		        	final String appPackageName =  "https://social.example/redacao-enem-nota-1000/";
		    		Intent intent = new Intent(Intent.ACTION_VIEW);
		    		intent.setData(Uri.parse(appPackageName));
		            startActivity(intent);
		            return true;
		        }

		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Renders each NavItem as a list_manual row, reusing convertView when the list hands one back.
	 */
	class DrawerListAdapter extends BaseAdapter {
		  
		   Context mContext; 
		   ArrayList<NavItem> mNavItems;
		  
		   public DrawerListAdapter(Context context, ArrayList<NavItem> navItems) {
		   mContext = context;
		    mNavItems = navItems;
		   }
		  
		   @Override
		   public int getCount() {
		    // The count follows the shared list, so added or cleared items appear after
		    // notifyDataSetChanged.
		    return mNavItems.size();
		   }
		  
		   @Override
		   public Object getItem(int position) {
		    return mNavItems.get(position);
		   }
		  
		   @Override
		   public long getItemId(int position) {
		    // Every row reports id 0, which is also the id passed with the forwarded click below.
		    return 0;
		   }
		  
		   @Override
		   public View getView(final int position, View convertView, final ViewGroup parent) {
		    LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    View view;
		    // A new row is inflated only when no recycled view is supplied.
		    if (convertView == null) {
		     view = inflater.inflate(R.layout.list_manual, parent, false);
		    } else {
		     view = convertView;
		    }
		    // These lookups are repeated on every bind because no view holder is kept.
		    texto = view.findViewById(R.id.texto);
		    Fundoitem = view.findViewById(R.id.fundoitem);
		    
		    texto.setText(mNavItems.get(position).Texto);
		    texto.setTypeface(typeface);
		    
		    Fundoitem.setBackgroundResource(mNavItems.get(position).background);
		    // The row container handles the touch itself, so this listener forwards it through
		    // performItemClick with the row's position. That lets an item-click listener on the
		    // list still receive it.
		    Fundoitem.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                ((ListView) parent).performItemClick(v, position, 0);
	            }
	        });
		   
		    return view;
		   }
		    
		  }

	/**
	 * Holds the text and a drawable resource id for one row. It extends Drawable, but its drawing
	 * methods do nothing, and the adapter reads only Texto and background.
	 */
	class NavItem extends Drawable {
		  String Texto;
		  
		 int background;
		  
		  public NavItem(String Texto, int background) {
		  
		   this.Texto = Texto;
		   this.background = background;
		  }

		@Override
		public void draw(Canvas canvas) {
			
		}

		@Override
		public int getOpacity() {
			return background;
		}

		@Override
		public void setAlpha(int alpha) {
			
		}

		@Override
		public void setColorFilter(ColorFilter cf) {
			
		}
		}
	/**
	 * Sets the list's height to the total of its rows plus padding, so the whole list is laid out
	 * at full length instead of scrolling inside a fixed height. Returns false and changes nothing
	 * when no adapter is set.
	 */
	public static boolean setListViewHeightBasedOnItems(ListView listView) {
	     
        ListAdapter listAdapter = listView.getAdapter(); 
        if (listAdapter != null) {
     
            int numberOfItems = listAdapter.getCount();
     
             // Obtenho o total do item
            int totalItemsHeight = 0;
            for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
                // Each row is measured with a width of at most 300 dp converted to pixels; for
                // example, density 2.0 gives 600 px. The height spec is unspecified, so each row
                // reports its full wrapped height.
                float w = 300f;
                float px = w * listView.getResources().getDisplayMetrics().density;
                // Passing a null convertView builds a fresh row for each position just for
                // measuring.
                View item = listAdapter.getView(itemPos, null, listView);

                item.measure(View.MeasureSpec.makeMeasureSpec((int) px,
                        View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
     
                totalItemsHeight += item.getMeasuredHeight();
            }
     
             // Obtenho altura total do divisor
            int totalDividersHeight = listView.getDividerHeight() *
                    (numberOfItems - 1);
     
             // Obtenho altura total da margem
            int totalPadding = listView.getPaddingTop() +
                    listView.getPaddingBottom();
     
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Example: rows measuring 100, 150 and 200 px, a divider height of 0 and padding of 8
            // + 8 give 450 + 0 + 16 = 466 px.
            params.height = totalItemsHeight + totalDividersHeight + totalPadding;
            listView.setLayoutParams(params);
            listView.requestLayout();
     
            return true;
        } else {
            return false;
        }
    }

	@Override
	public void onPause() {
	// The null check covers lifecycle calls made before onCreateView has assigned the banner.
	if (adView != null) {
		adView.pause();
	}

	super.onPause();
	}
	@Override
	public void onResume() {
	super.onResume();
	if (adView != null) {
	 adView.resume();
	}
	}
	@Override
	public void onDestroyView() {
	if (adView != null) {
	// Any retry still queued is removed after the banner is destroyed, so a pending
	// RefreshRunnable cannot call loadAd on this view.
	adView.destroy();
	}
	refreshHandler.removeCallbacks(refreshRunnable);
	super.onDestroyView();
	}
	 /**
	  * Posted from onAdFailedToLoad, and asks the same banner again with the stored request.
	  */
	 private class RefreshRunnable implements Runnable{

		  public void run(){
			  adView.loadAd(adRequest);
		  }
	}
	 /**
	  * Returns true when the Wi-Fi or the mobile network info reports a connection; other network
	  * types are not checked.
	  */
	 public boolean netWorkdisponibilidade(Context context) {		
			  ConnectivityManager connectivityManager 
			        = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			     
			   NetworkInfo mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			 
			   NetworkInfo mMobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE); 
			  // getNetworkInfo returns null on devices without that network type
			  if(  (mWifi != null && mWifi.isConnected()) || (mMobile != null && mMobile.isConnected()) ) {
				 
			      return true;
			  }else
			      return false;
			  
			  }
	
	
}
