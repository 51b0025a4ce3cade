/*
 * Shows the exam essay rules as a scrolling list with a styled title header and a credit footer,
 * and shows a banner ad beneath it. onCreateView fills mNavItems2, wraps a DrawerListAdapter2 over
 * that list in an AppBrain ad-list adapter, and starts the banner load. The banner listener moves
 * the content above the banner on success. On failure it schedules another load after 5 seconds,
 * for as long as no banner has loaded. On close it sets an unlock flag and refills the shared
 * Titulos list for the current Temas.numerotema. The abriu and foi flags and refreshHandler carry
 * state between these callbacks and the lifecycle methods.
 */
package br.com.meltatia.app.redaoenemnota1000;

import android.annotation.SuppressLint;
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.appbrain.AdListAdapter;
import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

public class Regras extends Fragment {
	
	static InterstitialAd interstitialAd;
	ListView erros;
	/**
	 * topico and texto are reassigned by getView for every row it binds, so they hold only the
	 * last bound row's views; onCreateView declares its own local titulo and ge rather than using
	 * these fields.
	 */
	TextView topico,texto,titulo,description,ge;
	Typeface typeface;
	LinearLayout Fundoitem;
	ImageView icon;
	RelativeLayout layout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
		// be invoked, and the menu below would never appear.
		setHasOptionsMenu(true);
	}

	@SuppressLint("RestrictedApi")
	@SuppressWarnings("unchecked")
	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View rootView = inflater.inflate(R.layout.fragment_regras, container, false);
		// Resetting the flag lets a newly created view retry failed banner loads again, even if an
		// earlier view of this fragment had already shown a banner.
		abriu=false;
		layout = rootView.findViewById(R.id.telasetimo);
		// The font is loaded once per view and reused for the header, footer, every rule row and
		// every ad row.
		typeface = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Letters for Learners.ttf");
		erros = rootView.findViewById(R.id.listerros);
		erros = rootView.findViewById(R.id.listerros);
		// The header and footer are attached here, before the adapter is set further down.
		View t  = getLayoutInflater().inflate(R.layout.titles, null);
		TextView titulo = t.findViewById(R.id.textou);
		titulo.setTextSize(35);
		titulo.setText("Regras Redação Enem");
		titulo.setTypeface(typeface, Typeface.BOLD);
		titulo.setPadding(0, 0, 0, 30);
		erros.addHeaderView(t);
		View td = getLayoutInflater().inflate(R.layout.titles, null);
		TextView ge = td.findViewById(R.id.textou);
		ge.setTextSize(24);
		ge.setText("By: EBC");
		ge.setTypeface(typeface, Typeface.BOLD);
		ge.setPadding(0, 25, 0, 10);
		ge.setGravity(Gravity.END);
		// Passing false for isSelectable keeps the credit footer from being selected or clicked.
		// The header was added with the one-argument form and stays selectable.
		erros.addFooterView(td, null, false);
		// Cleared first, so a view made again on the same fragment lists each entry once.
		mNavItems2.clear();
		mNavItems2.add(new NavItem2("Número de linhas","A quantidade de linhas na redação do Enem, de acordo com o edital, não deve estar fora do limite mínimo de 8 linhas e máximo de 30. Professores de redação afimam que não há um tamanho ideal, desde que você respeite a estrutura do texto que é exigida.", R.drawable.border));
		mNavItems2.add(new NavItem2("Tipo de texto","A prova do Enem exige que os candidatos elaborem um texto dissertativo-argumentativo. Neste formato, você deverá expor seus argumentos, que devem ser estruturados de forma consistente e coerente, com a apresentação de uma \"proposta de intervenção social\" ao final. Não é permitido escrever poesia ou outros estilos de texto que fujam ao proposto pelo exame.", R.drawable.border));
		mNavItems2.add(new NavItem2("Título","O título na redação do Enem não é obrigatório. Fica a critério de cada um dos candidatos acrescentar o título ou não.", R.drawable.border));
		mNavItems2.add(new NavItem2("Textos de apoio","A proposta de redação do Enem sempre vem acompanhada de textos que podem servir de motivação pra que os candidatos elaborem seus textos. No entanto, você não deve se prender às ideias ali apresentadas, nem copiar trechos e torná-los parte de sua argumentação. Essas atitudes podem fazer com que você perca pontos na avaliação de competências.", R.drawable.border));
		mNavItems2.add(new NavItem2("Correção","O texto será corrigido de acordo com a observação de cinco competências definidas no Manual de Redação do Guia do Candidato. Cada um dos critérios vale 200 pontos, e somados eles totalizam a nota máxima da redação – 1.000 pontos. As cinco dimensões são:\n\nCompetência 1: demonstrar domínio da norma padrão da língua escrita\n\nCompetência 2: demonstrar compreensão da proposta da redação e aplicar conceitos de diversas áreas do conhecimento para desenvolver o tema\n\nCompetência 3: demonstrar capacidade de selecionar, relacionar, organizar e interpretar informações para defender um ponto de vista\n\nCompetência 4: demonstrar conhecimento dos mecanismos linguísticos necessários para a construção da argumentação\n\nCompetência 5: elaborar uma proposta de intervenção ao problema abordado, respeitando os direitos humanos", R.drawable.border));
		mNavItems2.add(new NavItem2("Redação nota zero","A redação do Enem pode ser desclassificada nos seguintes casos:\n\nSe o candidato fugir do tema,\n\nSe o estudante fizer inserções indevidas ou desconectadas do restante do texto\n\nSe não usar a estrutura dissertativo-argumentativa. Por exemplo: escrever um texto narrativo ou uma poesia,\n\nSe o texto tiver menos de oito linhas,\n\nSe houver desrespeito aos direitos humanos (Até 2016 esse tópico era válido, mas a partir de 2017, as redações que desrespeitaram os direitos humanos não foram zeradas, porém perderam pontos),\n\nSe a folha de redação estiver em branco, mesmo que o rascunho esteja preenchido.", R.drawable.border));
		// A null divider removes the separator lines, so rows are set apart only by their own
		// background drawable.
		erros.setDivider(null);

		// Builds each ad row that the AppBrain wrapper inserts among the rule rows. The icon,
		// title and description ids passed to wrapListAdapter below tell it where to place ad
		// content in this layout. The icon, title and description fields end up holding the views
		// of the most recently created ad row.
		AdListAdapter.AdLayoutCreator myLayoutCreator = new AdListAdapter.AdLayoutCreator() {
			@Override
			public View createLayout() {
				LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View InflatedLayout = li.inflate(R.layout.list_ad, null);

				icon = InflatedLayout.findViewById(R.id.icon);
				title = InflatedLayout.findViewById(R.id.title);
                title.setTypeface(typeface, Typeface.BOLD);
                title.setTextSize(24);
				description = InflatedLayout.findViewById(R.id.description);
                description.setTypeface(typeface);
                description.setTextSize(21);
				TextView installButton = InflatedLayout.findViewById(R.id.more);
                installButton.setTypeface(typeface, Typeface.BOLD);
                installButton.setTextSize(19);

				return InflatedLayout;
			}
		};


		// onCreateView already runs on the UI thread, so runOnUiThread executes this block at
		// once, after the header and footer are in place. The adapter keeps the mNavItems2
		// reference it is given, so later changes to that list show up once notifyDataSetChanged
		// is called.
		getActivity().runOnUiThread(new Runnable() {
			public void run() {
				adapterdrawer2 = new DrawerListAdapter2(getActivity(), mNavItems2);
				AdListAdapter wrapAdapter = AppBrain.getAds().wrapListAdapter(getActivity(), adapterdrawer2, myLayoutCreator, R.id.icon, R.id.title, R.id.description);
				erros.setAdapter(wrapAdapter);
				// post defers the refresh until the list has been attached and can lay out its
				// rows.
				erros.post(new Runnable() {
					@Override
					public void run() {
						adapterdrawer2.notifyDataSetChanged();
					}
				});
			}
		});
		/**
		 *BANNER
		 */
		RelativeLayout cool = rootView.findViewById(R.id.bbnn);
		final RelativeLayout.LayoutParams os = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		adView = rootView.findViewById(R.id.Banner);
		// The request is kept in a field so that failure retries and the reload after an ad closes
		// can reuse it.
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				Log.d("Foi","Foi foi");
				os.addRule(RelativeLayout.ABOVE,R.id.bbnn);
				abriu=true;
				layout.setLayoutParams(os);
			}

			@Override
			public void onAdFailedToLoad(LoadAdError errorCode) {
				Log.d("Não foi possivel logar","Não foi possivel logar");
				if(abriu==false) {
					refreshHandler.removeCallbacks(refreshRunnable);
					refreshHandler.postDelayed(refreshRunnable, 5000);
				}
			}

			@Override
			public void onAdClicked() {}

			@Override
			public void onAdClosed() {
				if(!Titulos.libera2018) {
					Toast.makeText(getActivity(), "TUDO liberado! =D", Toast.LENGTH_SHORT).show();
				}
				Titulos.libera2018 =true;
				if(Temas.numerotema==14){
					Titulos.mNavItems.clear();
					Titulos.mNavItems.add(new Titulos.NavItem("As redações do Enem 2023 estarão disponíveis no fim de março de 2024." ,"EM BREVE",R.drawable.border));
					Titulos.adapterdrawer.notifyDataSetChanged();
				}
				if(Temas.numerotema==13){
					Titulos.mNavItems.clear();
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 1",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 2",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 3",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 4",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 5",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 6",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 7",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 8",R.drawable.border));
					Titulos.adapterdrawer.notifyDataSetChanged();
				}
				if(Temas.numerotema==12){
					Titulos.mNavItems.clear();
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 9",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 10",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("O ser é percebido","Candidato 11",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 12",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 13",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 14",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 15",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 16",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 17",R.drawable.border));
					Titulos.adapterdrawer.notifyDataSetChanged();
				}
				if(Temas.numerotema==11){
					Titulos.mNavItems.clear();
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 18",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 19",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 20",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 21",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 22",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 23",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 24",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 25",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 26",R.drawable.border));
					Titulos.adapterdrawer.notifyDataSetChanged();
				}
				if(Temas.numerotema==10){
					Titulos.mNavItems.clear();
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 27",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 28",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 29",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 30",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 31",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 32",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 33",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 34",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 35",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 36",R.drawable.border));
					Titulos.mNavItems.add(new Titulos.NavItem("Sem Título","Candidato 37",R.drawable.border));
					Titulos.adapterdrawer.notifyDataSetChanged();
					Titulos.adapterdrawer.notifyDataSetChanged();
				}
				// Unlike the unlock toast, this thank-you is shown on every close.
				Toast.makeText(getActivity(),"Muito obrigado pelo clique no anúncio. Você acabou de colaborar com o Redação Enem Nota 1000!",Toast.LENGTH_LONG).show();
				// foi is set only by onAdOpened, so the banner reloads once for each
				// open-then-close pair, and clearing the flag prevents a second reload.
				if (foi == true) {
					adView.loadAd(adRequest);
					foi = false;
				}
			}

			@Override
			public void onAdImpression() {}

			@Override
			public void onAdOpened() {
				foi = true;
			}

			@Override
			public void onAdSwipeGestureClicked() {}

		});
		return rootView;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.main8, menu);

		super.onCreateOptionsMenu(menu, inflater);
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_settings) {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
			startActivity(i);
			return true;
		}
		if (id == R.id.action_settings2) {

			Intent i = new Intent(Intent.ACTION_VIEW);

			i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.redacaoenemnota1000"));

			startActivity(i);

			return true;

		}
		if (id == R.id.action_settings3) {

			Intent i = new Intent(Intent.ACTION_VIEW);

			i.setData(Uri.parse("http://www.ebc.com.br/"));

			startActivity(i);

			return true;

		}

		if (id == R.id.action_settings5) {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT,
					"https://play.google.com/store/apps/details?id=com.example.redacaoenemnota1000");
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent, "Compartilhar através"));
			return true;

		}

		if (id == R.id.action_settings6) {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("https://www.facebook.com/ExemploPagina/"));
			startActivity(i);
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * The adapter holds this same list object, and onCreateView clears and refills it each time a
	 * view is created.
	 */
	ArrayList<NavItem2> mNavItems2 = new ArrayList<NavItem2>();
	@SuppressWarnings("rawtypes")
	DrawerListAdapter2 adapterdrawer2;
	/**
	 * Null until onCreateView finds it, which is why onPause, onResume and onDestroyView check it
	 * first.
	 */
	private AdView adView;
	AdRequest adRequest;
	String ID_ADMOB = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
	ScrollView scrollView;

	/**
	 * abriu turns true once any banner has loaded and gates the failure retries. foi is true
	 * between an ad opening and closing.
	 */
	boolean abriu = false;
	TextView title;
	boolean foi = false;

	@Override
	public void onPause() {
		// The banner is paused before super.onPause, and in onResume it is resumed after
		// super.onResume.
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

	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
	 * the retries it posts run on that thread.
	 */
	private final Handler refreshHandler = new Handler();
	private final Runnable refreshRunnable = new RefreshRunnable();

	/**
	 * Each run reloads the banner with the saved request. If the load fails again,
	 * onAdFailedToLoad reschedules it.
	 */
	private class RefreshRunnable implements Runnable {
		@Override
		public void run() {
			adView.loadAd(adRequest);
		}
	}

	@Override
	public void onDestroyView() {
		if (adView != null) {
			adView.destroy();
		}
		// Removing the pending retry here stops a delayed loadAd from reaching a banner that has
		// just been destroyed.
		refreshHandler.removeCallbacks(refreshRunnable);
		super.onDestroyView();
	}

    public boolean netWorkdisponibilidade(Context context) {
		// Only the Wi-Fi and mobile types are checked, so a device connected solely through
		// another transport counts as offline. The result is true if either of the two is
		// connected.
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netWorkinfoWifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo netWorkinfoTelefone = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		// Devices without a given radio return null for that network type
		return (netWorkinfoWifi != null && netWorkinfoWifi.isConnected())
				|| (netWorkinfoTelefone != null && netWorkinfoTelefone.isConnected());
	}

	/**
	 * Binds NavItem2 entries to list_meio rows. Every item id is 0, so row identity depends only
	 * on position.
	 */
	class DrawerListAdapter2 extends BaseAdapter {

		Context mContext;
		ArrayList<NavItem2> mNavItems;

		public DrawerListAdapter2(Context context, ArrayList<NavItem2> navItems) {
			mContext = context;
			mNavItems = navItems;
		}

		@Override
		public int getCount() {
			return mNavItems.size();
		}

		@Override
		public Object getItem(int position) {
			return mNavItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, final ViewGroup parent) {

			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// A new row is inflated only when the list offers no recycled view. The text, typeface
			// and background are then set on every call, so a recycled row never keeps the
			// previous row's content.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.list_meio, parent, false);
			}

			texto = convertView.findViewById(R.id.texto);
			topico = convertView.findViewById(R.id.topico);
			Fundoitem = convertView.findViewById(R.id.fundoitem);

			topico.setText(mNavItems.get(position).Topico);
			topico.setTypeface(typeface, Typeface.BOLD);
			texto.setText(mNavItems.get(position).Texto);
			texto.setTypeface(typeface);
            Fundoitem.setBackgroundResource( mNavItems.get(position).background);
            // The row background takes the touch, so the click is forwarded to the ListView's
            // performItemClick with this position, which lets any item-click listener on the list
            // still receive it. This relies on parent being a ListView.
            Fundoitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ListView) parent).performItemClick(v, position, 0);
                }
            });

			return convertView;
		}

	}

	/**
	 * Carries a rule's topic heading, body text and background resource id. The adapter reads only
	 * these three fields.
	 */
	class NavItem2 extends Drawable {

		String Topico;
		String Texto;
		int background;

		public NavItem2(String topico, String texto, int back) {
			Topico = topico;
			Texto = texto;
            background = back;
		}

    @Override
    public void draw(@NonNull Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return background;
    }
    }
}
